package entity

/**
 * One pay channel row: its icon, the channel id sent with the order, its name and whether it is
 * the selected channel.
 */
class ThirdPartyEntity(val iconRes: Int, val channelId: String, val nameRes: Int, var isChecked: Boolean)
