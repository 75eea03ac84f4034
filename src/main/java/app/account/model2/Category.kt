package app.account.model2

/**
 * 分类实体类
 */
data class Category(
    val categoryId: Int,
    val categoryName: String?,
    val tagList: List<String>?
)
