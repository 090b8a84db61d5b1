// Stand-in for Bukkit's commands and senders.
package org.bukkit.command

class Command(val name: String)

open class CommandSender(val name: String, private val permission: String) {
    fun hasPermission(name: String) = name == permission
    fun sendMessage(message: String) = println("[${this.name}] $message")
}
