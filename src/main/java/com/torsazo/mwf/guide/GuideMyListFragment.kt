/*
 * Lists the watch nodes known to WearPairingPool and marks the one whose id matches the pool's
 * selectedNodeId. onViewCreated must run loadNodes before setupList, because the adapter is built
 * on the list loadNodes sets and the toolbar choice depends on the extra_from argument it reads.
 * The Refresh menu item starts a new search, and 8 seconds later refreshNodes reloads the pool's
 * nodes into the same list and redraws the adapter. The adapter reports back through this fragment
 * as its BackListener, which navigates up.
 */
package com.torsazo.mwf.guide

import adapter.DeviceAdapter
import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.annotation.StringRes
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resource.BaseFragment
import com.torsazo.mwf.base.utils.viewBinding
import com.torsazo.mwf.common.phone.R
import com.torsazo.mwf.common.phone.databinding.FragmentGuideMyListBinding
import com.torsazo.mwf.wear.WearNode
import com.torsazo.mwf.wear.WearPairingPool
import command.WearCommander
import common.MainThreadHandler
import display.DimensionUtils
import listener.BackListener
import app.wear.ConnectUtil

open class GuideMyListFragment : BaseFragment(R.layout.fragment_guide_my_list), BackListener {
    private val viewBinding: FragmentGuideMyListBinding by viewBinding(FragmentGuideMyListBinding::bind)

    // 初始化为一个新的空列表
    private var nodes: MutableList<WearNode> = mutableListOf<WearNode>()

    private lateinit var deviceAdapter: DeviceAdapter

    // 除第一个 item 外的顶部间距
    private var itemSpacing = 0

    // 第一个 item 的顶部间距
    private var firstItemSpacing = 0

    // 来源标记，为 0 时显示页面自带的标题栏
    private var extraFrom = 0

    // 刷新超时 runnable
    private val refreshRunnable = Runnable { onRefreshTimeout() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.single_text, menu)
        // The shared single-item menu is reused with its title replaced by the refresh string.
        menu.findItem(R.id.action).setTitle(R.string.refresh)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action) {
            startDetecting(R.string.refreshing)
        }
        // The item is not consumed here; the call still falls through to the base handler.
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // Removing the pending timeout on pause stops refreshNodes from running while the screen
        // is not in the foreground; a search cut short this way is not rescheduled on resume.
        MainThreadHandler.get().removeCallbacks(refreshRunnable)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadNodes()
        setupList()
    }

    override fun onBack() {
        findNavController().navigateUp()
    }

    /**
     * 设置列表。
     */
    private fun setupList() {
        // extraFrom is also 0 when no extra_from argument is passed, so the page shows its own
        // toolbar with a back icon. Any other value hides that toolbar and sets the host's title
        // instead.
        if (extraFrom == 0) {
            viewBinding.toolbar.visibility = View.VISIBLE
            viewBinding.tvToolbarTitle.text = getString(R.string.selected_watch)
            viewBinding.ivToolbarLeft.setOnClickListener { view ->
                this@GuideMyListFragment.onDoneClicked(view)
            }
        } else {
            viewBinding.toolbar.visibility = View.GONE
            setToolbarTitle(getString(R.string.selected_watch))
        }
        viewBinding.rvMyList.apply {
            // The adapter receives the current nodes list; refreshNodes later edits that list in
            // place instead of replacing it, then notifies the adapter.
            adapter = DeviceAdapter(context, nodes).also {
                it.setListener(this@GuideMyListFragment)
                deviceAdapter = it
            }
            layoutManager = LinearLayoutManager(context)
            itemAnimator = null
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // Example: position 0 gets the 15dp top gap and positions 1, 2 and onward get
                    // 8dp, both converted to pixels; a view with no adapter position (-1) also
                    // falls into the first-item branch.
                    outRect.top =
                        if (parent.getChildAdapterPosition(view) > 0) itemSpacing else firstItemSpacing
                }
            })
        }
    }

    private fun onDoneClicked(view: View) {
        findNavController().navigateUp()
    }

    private fun onRefreshTimeout() {
        ConnectUtil.reportConnectedNodes(false)
        refreshNodes()
    }

    /**
     * 检索设备。
     *
     * @param detecting 提示语资源 Id
     */
    private fun startDetecting(@StringRes detecting: Int) {
        ConnectUtil.reportBluetoothStatus(false)
        showToast(getString(detecting))
        WearCommander.with(context).startSearch()
        MainThreadHandler.get().postDelayed(refreshRunnable, 8000)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun refreshNodes() {
        hideLoading()
        nodes.clear()
        nodes.addAll(WearPairingPool.getInstance().allNodes)
        for (node in nodes) {
            node.isSelect = node.nodeId == WearPairingPool.getInstance().selectedNodeId
        }
        deviceAdapter.notifyDataSetChanged()
    }

    private fun loadNodes() {
        // 读取来源参数
        arguments?.let {
            if (it.containsKey("extra_from")) {
                // The cast throws if extra_from holds a null or non-Int value.
                extraFrom = it.get("extra_from") as Int
            }
        }
        nodes = WearPairingPool.getInstance().allNodes
        for (node in nodes) {
            node.isSelect = node.nodeId == WearPairingPool.getInstance().selectedNodeId
        }
        itemSpacing = DimensionUtils.dp2px(requireContext(), 8f).toInt()
        firstItemSpacing = DimensionUtils.dp2px(requireContext(), 15f).toInt()
    }
}
