/*
 * Inflates the common loading layout into a detached View that starts hidden.
 */
package com.tellato.elrefen.player.elreFen

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.tellato.elrefen.R
import com.zalsaro.common.expand.viewExpand.gone

//region ElreFenView Loading

 class ElreFenViewLoading(private val context: Context) : Function0<View> {
    override fun invoke(): View {
        // A null root leaves the view detached, so the caller must add it to a parent.
        val view = LayoutInflater.from(context).inflate(R.layout.common_loading,null);
        view.gone();
        return view;
    }
}
