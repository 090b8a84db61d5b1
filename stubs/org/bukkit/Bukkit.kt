// Stand-in for the Bukkit API and a server.
@file:JvmName("Bukkit")
package org.bukkit

import org.bukkit.command.*
import org.bukkit.entity.Player
import org.bukkit.event.*
import org.bukkit.event.player.PlayerCommandPreprocessEvent
import org.bukkit.plugin.java.JavaPlugin
import org.yaml.snakeyaml.Yaml

val description: Map<String, Any> = Yaml().load(Server::class.java.getResourceAsStream("/plugin.yml"))
val consoleSender = CommandSender("CONSOLE", "")
lateinit var plugin: JavaPlugin

fun dispatchCommand(sender: CommandSender, commandLine: String): Boolean {
    val words = commandLine.split(" ")
    val command = (description["commands"] as Map<String, Map<String, String>>)[words[0]]
    // An unknown command is echoed back here and true is still returned; Bukkit instead reports it
    // and returns false.
    if (command == null) sender.sendMessage("/$commandLine")
    else if (!plugin.onCommand(sender, Command(words[0]), words[0], words.drop(1).toTypedArray())) sender.sendMessage(command["usage"]!!)
    return true
}

fun main(vararg args: String) {
    plugin = Class.forName(description["main"] as String).getConstructor().newInstance() as JavaPlugin
    plugin.onEnable()
    for (arg in args) {
        val (name, permission, command) = arg.split(" ", limit = 3)
        val event = PlayerCommandPreprocessEvent(Player(name, permission), command)
        plugin.server.pluginManager.callEvent(event)
        if (!event.isCancelled) dispatchCommand(event.player, command.substring(1))
    }
}

object ChatColor {
    /**
     * Only lowercase codes are translated here; Bukkit also accepts uppercase ones and lowercases
     * them.
     */
    @JvmStatic fun translateAlternateColorCodes(altColorChar: Char, text: String) = text.replace(Regex("\\$altColorChar(?=[0-9a-fk-or])"), "§")
}

class Server {
    val pluginManager = PluginManager()
}

class PluginManager {
    private val listeners = ArrayList<Listener>()

    fun registerEvents(listener: Listener, plugin: JavaPlugin) = listeners.add(listener)

    fun callEvent(event: Any) {
        for (listener in listeners) for (method in listener.javaClass.methods)
            if (method.isAnnotationPresent(EventHandler::class.java)) method.invoke(listener, event)
    }
}
