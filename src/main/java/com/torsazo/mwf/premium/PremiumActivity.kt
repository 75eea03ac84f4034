/*
 * Shows a subscription page: an unpaid state with a yearly and a monthly plan, or, when isPremium
 * is true, a paid state whose button closes the page. onCreate picks the yearly plan before
 * updateUi builds the layout, so selectedSubscription holds a product id before any radio button
 * changes. The two radio buttons overwrite it through onCheckedChanged. The pay button reads it to
 * choose which product to hand to CnPayActivity.
 */
package com.torsazo.mwf.premium

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatActivity
import com.torsazo.mwf.base.utils.viewBinding
import com.torsazo.mwf.common.phone.R
import app.binding.ActivityPremiumBinding
import com.torsazo.mwf.pay.CnPayActivity
import common.ToastUtils
import tracking.ClickTracker

class PremiumActivity : AppCompatActivity(), CompoundButton.OnCheckedChangeListener {

    companion object {
        
    }

    /**
     * Product id used on payment; it is empty only until selectYearlyPlan runs in onCreate, then
     * holds "yearly_sub" or "monthly_sub".
     */
    var selectedSubscription: String = ""
    /**
     * Chooses the paid or unpaid layout in updateUi and finishing or paying on click, so it must
     * hold its final value before updateUi runs.
     */
    var isPremium: Boolean = false
    private val viewBindingDelegate = viewBinding(ActivityPremiumBinding::inflate)
    private val binding get() = viewBindingDelegate.value
    private val activity by lazy { this@PremiumActivity}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The default is set before the UI is built, so a click with no radio change pays for the
        // yearly product.
        selectYearlyPlan()
        updateUi()
    }

    fun selectYearlyPlan() {
        selectedSubscription = "yearly_sub"
    }

    fun updateUi() {
        if (isPremium) {
            binding.rgNotPay.visibility = View.GONE
            binding.llHasPay.visibility = View.VISIBLE
            binding.btnPremium.text = getString(R.string.premium_start_browsing)
        }else {
            binding.rgNotPay.visibility = View.VISIBLE
            binding.llHasPay.visibility = View.GONE
            binding.btnPremium.text = getString(R.string.premium_payment)
            // Listeners are attached only in the unpaid branch; in the paid state the plan radios
            // are hidden and never change selectedSubscription.
            binding.yearlyRb.setOnCheckedChangeListener(this)
            binding.baseRb.setOnCheckedChangeListener(this)
        }
        // Set in both branches; calling updateUi again replaces this listener rather than adding a
        // second one.
        binding.btnPremium.setOnClickListener { onPayButtonClick(this, it) }
    }

    // Closes the page when already premium, otherwise starts payment for the selected plan
    private fun onPayButtonClick(premiumActivity: PremiumActivity, view: View) {
        if (premiumActivity.isPremium) {
            premiumActivity.finish()
        } else if (premiumActivity.selectedSubscription == "yearly_sub") {
            ToastUtils.show("按年订阅商品")
            CnPayActivity.startWithProduct(premiumActivity.activity, "yearly_sub", "subs", "按年订阅商品", 10.0f)
        } else {
            ToastUtils.show("按月订阅商品")
            CnPayActivity.startWithProduct(premiumActivity.activity, "monthly_sub", "subs", "按月订阅商品", 2.0f)
        }
    }
    
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        ClickTracker.trackCheckChange(buttonView, isChecked)
        // A null buttonView or an unknown id leaves the selection as it is. Unchecked events are
        // ignored, so the button that becomes checked decides the plan.
        when (buttonView?.id) {
            R.id.yearly_rb -> {
                if (isChecked) {
                    selectedSubscription = "yearly_sub"
                }
            }
            R.id.base_rb -> {
                if (isChecked) {
                    selectedSubscription = "monthly_sub"
                }
            }
        }
    }
}
