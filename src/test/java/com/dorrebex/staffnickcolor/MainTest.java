package com.dorrebex.staffnickcolor;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Bukkit;

public class MainTest {
	public void testSession() throws Exception {
		ByteArrayOutputStream transcript = new ByteArrayOutputStream();
		System.setOut(new PrintStream(transcript));
		// Each string holds a player name, the single permission that player has, and the typed
		// command; "-" matches no permission.
		Bukkit.main("Alex - /NICK &CAlex", "Alex - /nick &aAlex", "Bob staffnickcolor.bypass /nick &cBob",
				"Steve staffnickcolor.use /staffnick", "Alex - /staffnick", "Steve staffnickcolor.use /staffnick Bob");
		assert transcript.toString().equals("[Alex] §6[Staff] Staff only color.\n[Alex] /nick &aAlex\n[Bob] /nick &cBob\n"
				+ "[CONSOLE] /nickname Steve &cSteve\n[Steve] §6[Staff] Steve has the staff color.\n"
				+ "[Alex] §6[Staff] No permission.\n[Steve] /staffnick\n") : transcript;
		assert Files.readString(Path.of("plugins/StaffNickColor/config.yml")).contains("StaffOnlyColor: '&c'");
	}
}
