/*
 * Menu entry data made of a type, an icon resource id, a title and a url that defaults to empty.
 */
package app.ui

enum class MenuItemType { APP, RATE, MORE }

class AppItem(val type: MenuItemType, val icon: Int, val title: String, val url: String = "")
