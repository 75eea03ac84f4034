/*
 * The subclass creates its binding inside the content frame, and onCreate then makes the binding's
 * root the whole screen. binding stays unset until this onCreate has run, so reading it earlier
 * throws.
 */
package app.resource

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/** An activity whose content is the binding it creates in onCreate. */
abstract class BaseBindingActivity<VB : ViewBinding> : BaseActivity() {
    lateinit var binding: VB

    abstract fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = createViewBinding(layoutInflater, findViewById<ViewGroup>(android.R.id.content)!!)
        setContentView(binding.root)
    }
}
