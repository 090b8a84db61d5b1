// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java

import java.io.File
import org.bukkit.*
import org.bukkit.command.*
import org.bukkit.configuration.file.FileConfiguration
import org.yaml.snakeyaml.Yaml

abstract class JavaPlugin {
    val server = Server()
    /**
     * Only the bundled config.yml is read; Bukkit also loads the saved copy.
     */
    val config = FileConfiguration().apply { putAll(Yaml().load(javaClass.getResourceAsStream("/config.yml"))) }
    val dataFolder = File("plugins", description["name"] as String)

    fun saveConfig() {
        dataFolder.mkdirs()
        File(dataFolder, "config.yml").writeText(Yaml().dump(config))
    }

    abstract fun onEnable()

    abstract fun onCommand(sender: CommandSender, command: Command, label: String, args: Array<String>): Boolean
}
