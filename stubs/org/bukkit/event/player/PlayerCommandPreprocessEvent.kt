// Stand-in for Bukkit's command event.
package org.bukkit.event.player

import org.bukkit.entity.Player

class PlayerCommandPreprocessEvent(val player: Player, val message: String, var isCancelled: Boolean = false)
