/*
 * Shows a two-column grid of watch faces that the user toggles, then sends the chosen ids for
 * exchange. The order of setup is fixed: onViewCreated reads arguments and pixel sizes, builds the
 * grid, starts observing the view model, and only then asks it to load. Each loaded list replaces
 * the contents of watchFaces. Clicks flip isSelected on those items and enable confirm at two or
 * more picks. Confirm joins the selected ids and hands them to the view model, and its exchange
 * result navigates using entryType. Back finishes the host activity, while skip opens a dialog.
 */
package com.torsazo.mwf.account.ui.pickwatchface

import account2.ColorResources
import account2.LayoutIds
import account2.ResourceIds
import account2.StringIds
import account2.StringResources
import app.adapter.WatchFaceAdapter
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torsazo.mwf.account.AccountHomeActivity
import com.torsazo.mwf.base.utils.viewBinding
import databinding.FragmentPickWatchFaceBinding
import display.DimensionUtils
import dagger.Lazy as DialogProvider
import listener.WatchFaceClickListener
import app.account.model2.WatchFaceData
import display.ScreenUtils
import common.StringUtils
import app.watchface.ui.ActionExchangeWatchFaceDirections
import app.watchface.ui.BaseHiltFragment
import app.watchface.ui.PickWatchFaceViewModel

class PickWatchFaceFragment :
    BaseHiltFragment(LayoutIds.fragment_pick_watch_face),
    WatchFaceClickListener {
    private val binding by viewBinding(FragmentPickWatchFaceBinding::bind)
    private val viewModel by viewModels<PickWatchFaceViewModel>()
    /**
     * Cleared and refilled in place, never reassigned, so it stays the same reference that
     * setupRecyclerView passes to the adapter.
     */
    private val watchFaces: MutableList<WatchFaceData> = mutableListOf()
    /**
     * Set only when the fragment attaches to an AccountHomeActivity and cleared on detach, so back
     * cannot finish any other host.
     */
    private var hostActivity: AccountHomeActivity? = null
    /**
     * Remains null unless the arguments contain KEY_ENTRY_TYPE, and while it is null the exchange
     * result triggers no navigation.
     */
    private var entryType: String? = null
    /**
     * This lateinit must be assigned before skip is tapped, or showRetainTipsDialog throws on
     * access.
     */
    lateinit var retainTipsDialog: DialogProvider<AlertDialog>
    /**
     * Both values are pixels computed in loadArguments and read by the grid's item decoration at
     * layout time.
     */
    private var verticalSpacing = 0
    private var cardWidth = 0
    /**
     * Built in setupRecyclerView, which has to run before updateWatchFaces or onWatchFaceClick
     * touch it.
     */
    private lateinit var pickWatchFaceAdapter: WatchFaceAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call onCreateOptionsMenu is never invoked, so the skip item would not
        // appear.
        setHasOptionsMenu(true)
    }

    private val confirmClickListener =
        View.OnClickListener { v: View? -> handleConfirmClick(v) }

    private fun handleConfirmClick(v: View?) {
        // Only a view whose id equals ResourceIds.confirmBtn submits, and any other id is ignored.
        when (v?.id) {
            ResourceIds.confirmBtn -> {
                submitSelection()
            }
        }
    }

    /**
     * Selected ids are joined in list order. For example, selecting ids 3, 7 and 9 gives "3,7,9".
     * With nothing selected, an empty string is still sent.
     */
    private fun submitSelection() {
        val builder = StringBuilder()
        var first = true
        for (watchFaceData in watchFaces) {
            if (watchFaceData.isSelected) {
                if (first) {
                    builder.append(watchFaceData.id)
                    first = false
                } else {
                    builder.append(",").append(watchFaceData.id)
                }
            }
        }
        val idsString = builder.toString()
        viewModel.exchangeWatchFaces(idsString)
    }

    private fun showRetainTipsDialog() {
        retainTipsDialog.get().show()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(StringIds.single_text, menu)
        val item = menu.findItem(ResourceIds.action)
        // The skip title is recolored with ColorResources.g70 before it is shown.
        item.title = StringUtils.colorize(
            requireContext(),
            getString(StringResources.common_skip),
            ColorResources.g70
        )
    }

    override fun onDetach() {
        super.onDetach()
        hostActivity = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == ResourceIds.action) {
            showRetainTipsDialog()
        }
        // Skip still returns the superclass result, so this method does not mark the item as
        // consumed.
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // The view must hold focus to get key events, so focus and the listener are set again on
        // every resume.
        setupBackKeyListener()
    }

    /**
     * A single pass toggles the matching item and counts every selected item. For example, if A is
     * selected and B is clicked, B turns on, the count becomes 2, and confirm is enabled. If no id
     * matches, pos stays 0.
     */
    override fun onWatchFaceClick(id: Int) {
        var pos = 0
        var selectedCount = 0
        for (i in watchFaces.indices) {
            val watchFaceData = watchFaces[i]
            if (watchFaceData.id == id) {
                watchFaceData.isSelected = !watchFaceData.isSelected
                if (watchFaceData.isSelected) {
                    selectedCount++
                }
                pos = i
            } else {
                if (watchFaceData.isSelected) {
                    selectedCount++
                }
            }
        }
        pickWatchFaceAdapter.notifyItemChanged(pos)
        // Confirm needs at least two picks
        binding.confirmButton.isEnabled = selectedCount >= 2
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadArguments()
        setupRecyclerView()
        observeViewModel()
        viewModel.loadWatchFaces()
    }

    private fun setupBackKeyListener() {
        view?.apply {
            isFocusableInTouchMode = true
            requestFocus()
            setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // Only ACTION_UP is consumed, and it returns true even when hostActivity is
                    // null. ACTION_DOWN falls through to false.
                    event?.takeIf { it.action == KeyEvent.ACTION_UP }?.let {
                        hostActivity?.finish()
                        return@setOnKeyListener true
                    }
                }
                false
            }
        }
    }

    private fun updateWatchFaces(watchFaces: List<WatchFaceData>) {
        this.watchFaces.clear()
        this.watchFaces.addAll(watchFaces)
        pickWatchFaceAdapter.notifyDataSetChanged()
    }

    private fun loadArguments() {
        arguments?.let { bundle ->
            if (bundle.containsKey(KEY_ENTRY_TYPE)) {
                // Because the key is known to exist, TYPE_SIGN_UP is used only when its mapped
                // value is null.
                entryType = bundle.getString(KEY_ENTRY_TYPE, TYPE_SIGN_UP)
            }
        }
        verticalSpacing = DimensionUtils.dpToPx(requireContext(), VERTICAL_SPACING_DP).toInt()
        cardWidth = DimensionUtils.dpToPx(requireContext(), CARD_WIDTH_DP).toInt()
    }

    private fun observeViewModel() {
        // Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed.
        viewModel.watchFaceData.observe(viewLifecycleOwner) { watchFaces ->
            updateWatchFaces(watchFaces)
        }
        viewModel.exchangeResult.observe(viewLifecycleOwner) {
            entryType?.let { type ->
                val destination = ActionExchangeWatchFaceDirections
                    .actionWithEntryType(type)
                findNavController().navigate(destination)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any other host leaves hostActivity null.
        if (context is AccountHomeActivity) {
            hostActivity = context
        }
    }

    private fun setupRecyclerView() {
        val title = getString(StringResources.app_name)
        setToolbarTitle(title)
        setupToolbar()
        val wfListRecyclerView = binding.wfListRecyclerView
        pickWatchFaceAdapter =
            WatchFaceAdapter(wfListRecyclerView.context, watchFaces)
        pickWatchFaceAdapter.setListener(this)
        wfListRecyclerView.adapter = pickWatchFaceAdapter
        wfListRecyclerView.layoutManager =
            GridLayoutManager(wfListRecyclerView.context, 2)
        // With no animator, the notifyItemChanged call on each toggle redraws the card without an
        // animation.
        wfListRecyclerView.itemAnimator = null
        wfListRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Free width is split into three gaps: full at the edges, halved on each side of the middle
                val screenWidth = ScreenUtils.screenWidth(wfListRecyclerView.context)
                // Example: a 1080 px screen with 150 dp cards at density 3 gives 450 px per card.
                // Then 1080 − 900 = 180 free, so each edge gets 60 and each middle side 30. The
                // gap between the cards is therefore 60, equal to each edge.
                val totalCardWidth = cardWidth * 2
                val totalHorizontalSpacing = screenWidth - totalCardWidth
                val edgeSpacing = totalHorizontalSpacing / 3
                val middleSpacing = edgeSpacing / 2
                val position = parent.getChildAdapterPosition(view)
                // With span count 2, even positions fall in the left column. A NO_POSITION value
                // of -1 gives -1 % 2 == -1, so that item takes the right-column branch.
                if (position % 2 == 0) {
                    outRect.left = edgeSpacing
                    outRect.right = middleSpacing
                } else {
                    outRect.left = middleSpacing
                    outRect.right = edgeSpacing
                }
                outRect.top = verticalSpacing
                outRect.bottom = verticalSpacing
            }
        })
        binding.confirmButton.setOnClickListener(confirmClickListener)
    }

    companion object {
        /**
         * Argument key read by loadArguments, with TYPE_SIGN_UP as its fallback value.
         */
        private const val KEY_ENTRY_TYPE = "extra_entry_type"
        private const val TYPE_SIGN_UP = "type_sign_up"
        /**
         * These dp sizes are turned into pixels once in loadArguments.
         */
        private const val VERTICAL_SPACING_DP = 8f
        private const val CARD_WIDTH_DP = 150f
    }
}
