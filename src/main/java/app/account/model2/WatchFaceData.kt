package app.account.model2

/**
 * 表盘数据实体类
 */
data class WatchFaceData(
    val id: Int,
    val imageUrl: String?,
    var isSelect: Boolean = false,
    var isEnable: Boolean = true // 默认可用
)
