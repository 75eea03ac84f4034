/*
 * Shows a list of brands fetched from BrandApi in a RecyclerView. The "extra_from" argument
 * decides whether the title goes in the fragment's own bar or is set through setTitle.
 * onViewCreated computes the spacings, sets up the list, and then starts the request. A successful
 * response refills the brands list that the adapter was built on and then notifies the adapter.
 * The subscription is kept in a CompositeDisposable that is cleared in onDestroyView, so callbacks
 * stop once the view is gone. Errors reported through ErrorHandler show a toast and navigate up.
 */
package com.torsazo.mwf.guide

import adapter.BrandAdapter
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.BrandApi
import api.BrandListResponse
import app.resource.BaseFragment
import com.torsazo.mwf.base.utils.fragmentViewBinding
import com.torsazo.mwf.common.phone.R
import com.torsazo.mwf.common.phone.databinding.FragmentGuideDeviceListBinding
import common.ToastUtils as ToastHelper
import display.DimensionUtils as DensityUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import listener.ErrorHandler
import logging.AppLogger as Logger
import common.ToastUtils

open class GuideDeviceListFragment : BaseFragment(R.layout.fragment_guide_device_list), ErrorHandler {
    companion object {
        private const val TAG = "GuideDeviceListFragment"
    }

    private val viewBinding by fragmentViewBinding(FragmentGuideDeviceListBinding::bind)

    private val disposables = CompositeDisposable()
    private lateinit var brandAdapter: BrandAdapter
    /**
     * BrandAdapter gets this same list instance, so it must be changed in place and never
     * replaced.
     */
    private val brands = mutableListOf<BrandListResponse.Brand>()
    private var itemSpacing = 0
    private var headerSpacing = 0
    /**
     * 0, the default when the argument is missing, shows the in-fragment title bar; any other
     * value hides it and uses setTitle instead.
     */
    private var source = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSpacing()
        setupRecyclerView()
        loadData()
    }

    private fun initSpacing() {
        // At density 3.0, 0.5dp gives 1.5px and toInt truncates it to 1, while 13dp gives 39px.
        itemSpacing = DensityUtils.dpToPx(requireContext(), 0.5f).toInt()
        headerSpacing = DensityUtils.dpToPx(requireContext(), 13f).toInt()
    }

    private fun setupRecyclerView() {
        arguments?.let {
            if (it.containsKey("extra_from")) {
                // The cast throws if the stored value is not an Int.
                source = it["extra_from"] as Int
            }
        }

        if (source == 0) {
            viewBinding.titleLayout.visibility = View.VISIBLE
            viewBinding.titleView.text = getString(R.string.select_your_device)
            viewBinding.backButton.setOnClickListener { onBackClick(it) }
        } else {
            viewBinding.titleLayout.visibility = View.GONE
            setTitle(getString(R.string.select_your_device))
        }

        viewBinding.recyclerView.apply {
            brandAdapter = BrandAdapter(context, brands).apply {
                setListener(this@GuideDeviceListFragment)
            }
            adapter = brandAdapter
            layoutManager = LinearLayoutManager(context)
            itemAnimator = null
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // Adapter position 0 gets the larger header gap and every later row gets the
                    // thin divider gap; a view with no adapter position (-1) also gets the header
                    // gap.
                    outRect.top = if (parent.getChildAdapterPosition(view) > 0) {
                        itemSpacing
                    } else {
                        headerSpacing
                    }
                }
            })
        }
    }

    private fun loadData() {
        val disposable = BrandApi()
            .getBrands("Wear Os")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onDevicesLoaded, ::onLoadError)
        disposables.add(disposable)
    }

    private fun onBackClick(view: View) {
        findNavController().navigateUp()
    }

    private fun onDevicesLoaded(response: BrandListResponse) {
        // On failure the list is left as it was, and the server's message is shown instead.
        if (response.isSuccess) {
            brands.clear()
            brands.addAll(response.data)
            brandAdapter.notifyDataSetChanged()
        } else ToastHelper.show(response.errorMsg)
    }

    private fun onLoadError(t: Throwable) {
        // Network errors are only logged, so on a first load the list stays empty with no message
        // to the user.
        Logger.e(TAG, t, "getData error")
    }

    override fun onError(msg: String) {
        ToastUtils.show(msg)
        findNavController().navigateUp()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear(), unlike dispose(), leaves the container usable if the fragment creates a new
        // view later.
        disposables.clear()
    }
}
