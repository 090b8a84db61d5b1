// Stand-in for Bukkit's listeners.
package org.bukkit.event

interface Listener

annotation class EventHandler
