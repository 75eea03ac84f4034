package app.feedback

import android.app.Application
import app.account.model2.Category
import app.account.model2.WatchFaceStyleData
import base.BaseViewModel
import app.livedata.LiveData2

class FeedbackViewModel(app: Application) : BaseViewModel(app) {

    val categoryData = LiveData2<WatchFaceStyleData>()

    val submitState = LiveData2 <Boolean>()

    fun loadCategories() {
        val category = mutableListOf<Category>()
        repeat(6) {
            category.add(
                Category(
                    id = it,
                    categoryId = "categoryId$it",
                    categoryList = listOf("数字$it", "指针$it", "进度值$it", "炫酷$it", "科技$it", "动漫$it")
                )
            )
        }
        categoryData.value = WatchFaceStyleData(
            category,
            true
        )
    }

    fun submitFeedback(categoryList: MutableList<Category>, suggestion: String) {
        submitState.value = true
    }
}
