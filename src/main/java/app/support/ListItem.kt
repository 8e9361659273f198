package app.support

/**
 * One daily notification text: its title and description.
 */
data class ListItem(val title: String, val description: String)
