package app.account.model2

import com.google.gson.annotations.SerializedName

/**
 * 表盘数据实体类
 */
data class WatchFaceData(
    val id: Int = 0,
    val imageUrl: String? = null,
    @field:SerializedName("isSelect") var isSelected: Boolean = false,
    @field:SerializedName("isEnable") var isEnabled: Boolean = true // 默认可用
)
