/*
 * Shows a message for 2.5 seconds in a snackbar whose default look is replaced by an inflated
 * custom layout. show inflates the layout, requires its card, image and text children, and puts
 * the message into the text view. It then makes the snackbar's own background transparent and its
 * built-in text invisible. The custom root is added at index 0 with fixed margins, and an entry
 * animation runs. Later, a main-thread handler plays the exit animation and dismisses the
 * snackbar, whose length is indefinite.
 */
package com.cyvanex.groupshare.otherClasses

import androidx.viewbinding.ViewBindings
import com.google.android.material.snackbar.Snackbar
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.cyvanex.groupshare.R
import com.google.android.material.snackbar.Snackbar.SnackbarLayout

class CustomSnackBar(private val context: Context, private val parentView: View) {

    fun show(message: String) {

        val inflater = LayoutInflater.from(context)

        val customView: View =
            inflater.inflate(R.layout.custom_snack_bar_layout, null, false)

        // All views of the layout are required, as with a view binding
        if ((ViewBindings.findChildViewById<View>(customView, R.id.cardViewX) as CardView?) == null) {
            // Throws a NullPointerException that names the missing resource, so a broken layout
            // fails on the first show.
            throw missingViewError(customView, R.id.cardViewX)
        }
        if ((ViewBindings.findChildViewById<View>(customView, R.id.imageViewX) as ImageView?) == null) {
            throw missingViewError(customView, R.id.imageViewX)
        }
        val textViewX = ViewBindings.findChildViewById<View>(customView, R.id.textViewX) as TextView?
            ?: throw missingViewError(customView, R.id.textViewX)
        // The cast requires the layout's root to be a LinearLayout; any other root throws
        // ClassCastException.
        val rootLayout = customView as LinearLayout
        textViewX.setText(message)

        // Indefinite length: the delayed handler below is the only code here that ends it.
        val snackbar = Snackbar.make(parentView, "", Snackbar.LENGTH_INDEFINITE)
        val snackbarLayout = snackbar.view as SnackbarLayout
        snackbarLayout.setBackgroundColor(context.getColor(android.R.color.transparent))

        val textView = snackbarLayout.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        // Invisible, not gone: Material 1.2's snackbar reads the line count of its measured text.
        textView.visibility = View.INVISIBLE

        val params = snackbarLayout.layoutParams as FrameLayout.LayoutParams
        // Margins are raw pixel values, not dp, so their visible size changes with screen density.
        params.bottomMargin = 40
        params.leftMargin = 30
        params.rightMargin = 30
        snackbarLayout.layoutParams = params
        // Index 0 puts the custom view before the snackbar's built-in children.
        snackbarLayout.addView(rootLayout, 0)

        snackbarLayout.startAnimation(AnimationUtils.loadAnimation(context, R.anim.snack_in))

        snackbar.show()

        // dismiss is called right after the exit animation starts, not when it ends; example:
        // shown at time t, both happen at t + 2500 ms.
        Handler(Looper.getMainLooper()).postDelayed({
            snackbarLayout.startAnimation(AnimationUtils.loadAnimation(context, R.anim.snack_out_slower))
            snackbar.dismiss()
        }, 2500)
    }

    /**
     * The message carries the full resource name, in the form package:type/entry.
     */
    private fun missingViewError(view: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
}
