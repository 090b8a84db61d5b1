// Stand-in for Bukkit's player.
package org.bukkit.entity

import org.bukkit.command.*

class Player(name: String, permission: String) : CommandSender(name, permission)
