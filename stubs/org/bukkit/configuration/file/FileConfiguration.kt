// Stand-in for Bukkit's config.yml values.
package org.bukkit.configuration.file

class FileConfiguration : HashMap<String, String>() {
    fun options() = this
    fun copyDefaults(value: Boolean) = this
    fun getString(path: String) = get(path)
}
