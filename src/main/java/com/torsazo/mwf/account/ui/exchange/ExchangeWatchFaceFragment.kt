/*
 * Shows a two-column grid of watch faces loaded by ExchangeViewModel, lets the user toggle one of
 * them, and sends the chosen face to viewModel.exchange when confirm is tapped. The adapter
 * reports taps through onItemToggled, which updates the selection and enablement flags in the
 * shared items list and enables or disables the confirm button. When an exchange succeeds, the
 * detail URL is broadcast locally, but only for the sign-up and CN login entry types. The hosting
 * AccountHomeActivity is finished in either case. onViewCreated sets up the adapter before
 * observing, because submitItems relies on the lateinit adapter.
 */
package com.torsazo.mwf.account.ui.exchange

import account2.LayoutIds
import account2.ResourceIds
import account2.StringResources
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.account.model2.WatchFaceData
import app.databinding.FragmentExchangeWatchFaceBinding
import com.torsazo.mwf.account.AccountHomeActivity
import com.torsazo.mwf.base.utils.viewBinding
import display.ScreenUtils
import display.DimensionUtils
import app.resource.BaseFragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import exchangeui.ExchangeViewModel
import listener.ItemToggleListener
import watchface.WatchFaceAdapter

class ExchangeWatchFaceFragment : BaseFragment(LayoutIds.fragment_exchange_watch_face), ItemToggleListener {
    private val binding by viewBinding(FragmentExchangeWatchFaceBinding::bind)
    private val viewModel: ExchangeViewModel by viewModels()

    private lateinit var exchangeWatchFaceAdapter: WatchFaceAdapter
    private var accountActivity: AccountHomeActivity? = null

    private var verticalSpacing = 0
    private var sidePadding = 0

    /**
     * The adapter is built with this instance, and submitItems refills it in place instead of
     * reassigning the field.
     */
    private var items: MutableList<WatchFaceData> = mutableListOf()
    private var selectedItem: WatchFaceData? = null
    private var entryType: String? = null

    private val confirmClickListener = View.OnClickListener { v ->
        when (v?.id) {
            ResourceIds.confirmBtn -> {
                confirmSelection()
            }
        }
    }

    /**
     * Takes the first item flagged isSelected. If no item is flagged, selectedItem keeps its
     * earlier value.
     */
    private fun confirmSelection() {
        items.firstOrNull { it.isSelected }?.let { selectedItem = it }
        selectedItem?.let { viewModel.exchange(it) }
    }

    override fun onDetach() {
        super.onDetach()
        accountActivity = null
    }

    override fun onResume() {
        super.onResume()
        setupBackKey()
    }

    /**
     * Focus is requested so that key events reach this view's listener. The back key is handled on
     * ACTION_UP only, so one press finishes the host activity once and is consumed by returning
     * true.
     */
    private fun setupBackKey() {
        view?.apply {
            isFocusableInTouchMode = true
            requestFocus()
            setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_UP) {
                    accountActivity?.finish()
                    true
                } else {
                    false
                }
            }
        }
    }

    /**
     * Example with three unselected items: tapping index 1 selects it, disables items 0 and 2, and
     * enables confirm. Tapping index 1 again deselects it, re-enables the other items, and
     * disables confirm.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onItemToggled(position: Int) {
        var selectedArrow = false

        if (items[position].isSelected) {
            items.forEachIndexed { index, item ->
                if (index == position) {
                    item.isSelected = false
                } else {
                    item.isEnabled = true
                }
            }
        } else {
            items.forEachIndexed { index, item ->
                if (index == position) {
                    item.isSelected = true
                } else {
                    item.isEnabled = false
                }
            }
            selectedArrow = true
        }

        exchangeWatchFaceAdapter.notifyDataSetChanged()
        binding.confirmBtn.isEnabled = selectedArrow
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submitItems(newList: List<WatchFaceData>) {
        items.clear()
        items.addAll(newList)
        exchangeWatchFaceAdapter.notifyDataSetChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        readArguments()
        setupRecyclerView()
        observeViewModel()
        viewModel.load()
    }

    fun readArguments() {
        val args = arguments
        // entryType stays null when the key is absent. The TYPE_SIGN_UP default applies only when
        // the key is present but maps to null. With a null entryType, no broadcast is sent on
        // success.
        if (args != null && args.containsKey(EXTRA_ENTRY_TYPE)) {
            entryType = args.getString(EXTRA_ENTRY_TYPE, TYPE_SIGN_UP)
        }
        // Converted to pixels once here; GridSpacingDecoration reads both values on every layout
        // pass.
        verticalSpacing = DimensionUtils.dpToPx(requireContext(), 8f).toInt()
        sidePadding = DimensionUtils.dpToPx(requireContext(), 150f).toInt()
    }

    fun observeViewModel() {
        viewModel.watchFaces.observe(viewLifecycleOwner) { watchFaces ->
            submitItems(watchFaces)
        }
        // The broadcast needs an attached AccountHomeActivity as its context. If none is attached,
        // nothing is sent and nothing is finished.
        viewModel.exchangeSuccess.observe(viewLifecycleOwner) { detailUrl ->
            if (entryType == TYPE_SIGN_UP || entryType == TYPE_LOGIN_CN) {
                accountActivity?.let {
                    val intent = Intent(ACTION_EXCHANGE_SUCCESS)
                    intent.putExtra(EXTRA_FACE_DETAIL_URL, detailUrl)
                    LocalBroadcastManager.getInstance(it).sendBroadcast(intent)
                }
            }

            accountActivity?.finish()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any other host leaves accountActivity null, so the back key and a successful exchange do
        // not finish anything.
        if (context is AccountHomeActivity) {
            accountActivity = context
        }
    }

    fun setupRecyclerView() {
        val title = getString(StringResources.app_name)
        setToolbarTitle(title)
        setupToolbar()

        val recyclerView = binding.wfList
        val context = recyclerView.context
        exchangeWatchFaceAdapter = WatchFaceAdapter(context, items).also {
            it.setListener(this)
        }
        recyclerView.adapter = exchangeWatchFaceAdapter
        recyclerView.layoutManager = GridLayoutManager(context, 2)
        recyclerView.itemAnimator = null
        recyclerView.addItemDecoration(GridSpacingDecoration(recyclerView, this@ExchangeWatchFaceFragment))
        binding.confirmBtn.setOnClickListener(confirmClickListener)
    }

    class GridSpacingDecoration(
        private val recyclerView: RecyclerView,
        private val fragment: ExchangeWatchFaceFragment
    ) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
        ) {
            // Two columns: outer edges get a full gap, the shared middle edge gets half from each side.
            val screenWidth = ScreenUtils.getScreenWidth(recyclerView.context)
            // Splits the width left after the side padding into three equal gaps. For example,
            // with a screen width of 1080 px and sidePadding of 300 px, spacing is (1080 − 600) /
            // 3 = 160 and halfspace is 80. The two half-gaps meet in the middle to form a full 160
            // px gap.
            val spacing = (screenWidth - (fragment.sidePadding * 2)) / 3
            val halfspace: Int = spacing / 2

            val position: Int = parent.getChildAdapterPosition(view)
            // Even positions form the left column. A child with no adapter position yields −1, and
            // −1 % 2 is −1, so it gets the right-column offsets.
            if (position % 2 == 0) {
                outRect.left = spacing
                outRect.right = halfspace
            } else {
                outRect.left = halfspace
                outRect.right = spacing
            }

            outRect.top = fragment.verticalSpacing
            outRect.bottom = fragment.verticalSpacing
        }
    }

    companion object {
        private const val EXTRA_ENTRY_TYPE = "extra_entry_type"
        private const val TYPE_SIGN_UP = "type_sign_up"
        private const val TYPE_LOGIN_CN = "type_login_cn"
        private const val ACTION_EXCHANGE_SUCCESS = "action.EXCHANGE_SUCCESS"
        private const val EXTRA_FACE_DETAIL_URL = "extra_face_detail_url"
    }
}
