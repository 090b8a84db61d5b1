/*
 * Reserves a configured nickname color for staff. Nickname commands that contain the color are
 * cancelled for players without the bypass permission. Permitted players use /staffnick to get
 * their own name in that color. The color and the message texts are read from the plugin
 * configuration each time they are used.
 */
package com.dorrebex.staffnickcolor;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
	
	private static final Player sender = null;

	FileConfiguration config; File cfile;

	Player player = sender;
	
	public void onEnable() {
		getServer().getPluginManager().registerEvents(this, this);
		
		config = getConfig();
		// Fills in any keys that are missing, from the bundled defaults, before the config is
		// saved to the data folder.
		config.options().copyDefaults(true);
		saveConfig();
		cfile = new File(getDataFolder(), "config.yml");
		return;
	
	}
	
	@EventHandler
	public void onPlayerCommand(PlayerCommandPreprocessEvent e) {
		// Both strings are lowercased, so the match ignores case and finds the color anywhere in
		// the command. With "&c", "/NICK &CBob" is blocked.
		String message = e.getMessage().toLowerCase(), color = getConfig().getString("StaffOnlyColor").toLowerCase();
		if (e.getPlayer().hasPermission("staffnickcolor.bypass")) {
			return;
		} else if (((message.startsWith("/nickname "))) && (message.contains(color)) ||
		((message.startsWith("/nick ")) && (message.contains(color))) ||
		((message.startsWith("/essentials:nick ")) && (message.contains(color))) ||
		((message.startsWith("/essentials:nickname ")) && (message.contains(color)))) {
		e.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Prefix") + getConfig().getString("NotAllowed")));
		e.setCancelled(true);
		return;
}		
}
	
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if (!(sender instanceof Player)) return false;
		Player p = (Player)sender;
		
		if (cmd.getName().equalsIgnoreCase("staffnick")) {
			if (!sender.hasPermission("staffnickcolor.use")) {
		sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Prefix") + getConfig().getString("NoPermission")));
		return true;
		}
			if (args.length == 0) {
			// The command runs as the console, so the player preprocess listener never sees it.
			// For Bob and "&4" it sends "nickname Bob &4Bob".
			Bukkit.dispatchCommand(
					Bukkit.getConsoleSender(), "nickname " + p.getName() + " " + getConfig().getString("StaffOnlyColor") + p.getName());
	sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Prefix") + getConfig().getString("StaffNickGiven").replace("{player}", p.getName())));
			return true;
		}
			
			
		}
		// Returning false for other arguments makes Bukkit show the usage text.
		return false;
	}

}
