/*
 * Shows a list of watch face style categories and lets the user pick some and type a suggestion
 * before submitting feedback through FeedbackViewModel. The adapter and this fragment share
 * categoryResultList, which the fragment refills in place when the view model publishes
 * categories; selections come back through onCategorySelected into categoryResultMap. Submitting
 * sends the map's values and the typed text, and the submit result either navigates to the
 * exchange screen or finishes the hosting activity. Setup must build the adapter before observing,
 * since results are applied straight to it.
 */
package com.torsazo.mwf.account.ui.pickwatchfacestyle

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.account.model2.Category
import app.account.model2.WatchFaceStyleData
import app.databinding.SuggestionBinding
import app.feedback.ExchangeWatchFaceDirections
import app.feedback.FeedbackViewModel
import app.feedback.InjectableFragment
import account2.LayoutIds
import account2.ResourceIds
import account2.StringResources
import display.DimensionUtils
import app.listener.TagSelectListener
import logging.AppLogger
import util.KeyboardUtils
import com.torsazo.mwf.account.AccountHomeActivity
import com.torsazo.mwf.account.ui.pickwatchfacestyle.adapter.PickWatchFaceStyleAdapter
import com.torsazo.mwf.base.utils.viewBinding
import kotlin.streams.toList

class PickWatchFaceStyleFragment : InjectableFragment(LayoutIds.fragment_pick_watch_face_style),
    TagSelectListener {

    companion object {
        const val TAG = "PickWatchFaceStyleFragment"
    }

    private val binding by viewBinding { SuggestionBinding.bind(it) }
    private val viewModel: FeedbackViewModel by viewModels()
    /**
     * The same list instance is handed to the adapter, so it must only be mutated in place, never
     * reassigned.
     */
    private val categoryResultList = mutableListOf<Category>()
    /**
     * Keyed by categoryId, so selecting a category again replaces its entry rather than
     * duplicating it.
     */
    private val categoryResultMap = hashMapOf<Int, Category>()
    private var topSpacing: Int = 0
    private var entryType: String? = null
    private var easterEggEnabled: Boolean = false
    private lateinit var pickWatchFaceStyleAdapter: PickWatchFaceStyleAdapter
    /**
     * Views are told apart by id; a click on any other view does nothing.
     */
    private val clickListener = View.OnClickListener { view ->
        when (view?.id) {
            ResourceIds.contentLayout -> {
                KeyboardUtils.hideKeyboard(accountHomeActivity, binding.suggestionEditText)
            }
            ResourceIds.confirmBtn -> submitSelection()
        }
    }
    /**
     * Set in both onAttach and onViewCreated and cleared in onDestroyView, so every use goes
     * through a safe call.
     */
    private var accountHomeActivity: AccountHomeActivity? = null

    private fun submitSelection() {
        AppLogger.d(TAG, "categoryResultList:%s", categoryResultMap.toString())
        // HashMap values come out in hash order, not in the order the user picked them.
        val list = categoryResultMap.values.stream().toList()
        AppLogger.d(TAG, "list:%s", list.toString())
        viewModel.submitFeedback(list, binding.suggestionEditText.text.toString())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        accountHomeActivity = activity as? AccountHomeActivity
        // Arguments and spacing are read first, then the adapter is built, and only then is the
        // view model observed and asked to load; applyResults touches the lateinit adapter, which
        // would throw if it were not yet set.
        readArguments()
        setupRecyclerView()
        observeViewModel()
        viewModel.loadCategories()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is AccountHomeActivity) {
            accountHomeActivity = context
        }
    }

    override fun onResume() {
        super.onResume()
        setupBackKey()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        accountHomeActivity = null
    }

    private fun readArguments() {
        arguments?.let {
            if (it.containsKey("extra_entry_type")) {
                // The containsKey check leaves entryType null when the key is absent; the default
                // applies only when the key maps to null.
                entryType = it.getString("extra_entry_type", "type_sign_up")
            }
        }
        topSpacing = DimensionUtils.dpToPx(requireContext(), 24f).toInt()
    }

    private fun observeViewModel() {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so binding
        // is not used after that.
        viewModel.categoryData.observe(viewLifecycleOwner) {
            applyResults(it)
        }

        viewModel.submitState.observe(viewLifecycleOwner) {
            if (easterEggEnabled) {
                // With the easter egg on but no entry type, the submit result is ignored and the
                // screen stays open.
                entryType?.let { type ->
                    val navDirection =
                        ExchangeWatchFaceDirections.actionExchangeWatchFace(type)
                    findNavController().navigate(navDirection)
                }
            } else {
                accountHomeActivity?.finish()
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun applyResults(result: WatchFaceStyleData) {
        // A null category list keeps the current rows; only the button text is refreshed.
        result.categoryList?.let {
            categoryResultList.clear()
            categoryResultList += it
            pickWatchFaceStyleAdapter.notifyDataSetChanged()
        }
        easterEggEnabled = result.isHasEgg
        if (easterEggEnabled) {
            binding.confirmButton.text = getString(StringResources.submit_with_easter_egg)
        } else {
            binding.confirmButton.text =
                getString(StringResources.submit_my_watch_face_preferences)
        }
    }

    override fun hideKeyboard() {
        binding.suggestionEditText.clearFocus()
        KeyboardUtils.hideKeyboard(accountHomeActivity, binding.suggestionEditText)
    }

    override fun onCategorySelected(category: Category, selectNum: Int) {
        hideKeyboard()
        val categoryId = category.categoryId
        // For example, picking two categories with selectNum 1 gives size 2 and enables the
        // button; dropping one to selectNum 0 removes it and disables the button again.
        if (selectNum > 0) {
            categoryResultMap[categoryId] = category
        } else {
            categoryResultMap.remove(categoryId)
        }
        // Submitting needs at least two selected categories.
        binding.confirmButton.isEnabled = categoryResultMap.size >= 2
    }

    private fun setupBackKey() {
        // Runs on every resume so the root view regains focus and keeps receiving the back key.
        view?.apply {
            isFocusableInTouchMode = true
            requestFocus()
            setOnKeyListener(object : View.OnKeyListener {
                override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                    if (keyCode == KeyEvent.KEYCODE_BACK && event != null) {
                        // The key down event returns false and the activity is finished only on
                        // release, so one back press finishes it once.
                        if (event.action == KeyEvent.ACTION_UP) {
                            accountHomeActivity?.finish()
                            return true
                        }
                    }
                    return false
                }
            })
        }
    }

    private fun setupRecyclerView() {
        val title = getString(StringResources.app_name)
        setTitle(title)
        initToolbar()
        binding.styleListRecyclerView.apply {
            adapter = PickWatchFaceStyleAdapter(context, categoryResultList).apply {
                setTagSelectListener(this@PickWatchFaceStyleFragment)
            }.also {
                this@PickWatchFaceStyleFragment.pickWatchFaceStyleAdapter = it
            }
            layoutManager = LinearLayoutManager(context)
            // With no item animator, notifyDataSetChanged redraws the rows without change
            // animations.
            itemAnimator = null
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // Every row, including the first, gets the same top gap, taken from
                    // topSpacing, which readArguments set earlier.
                    outRect.top = topSpacing
                }
            })
        }

        binding.containerLayout.setOnClickListener(clickListener)
        binding.confirmButton.setOnClickListener(clickListener)
    }
}
