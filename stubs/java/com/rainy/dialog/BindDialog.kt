// Stand-in for the rainy dialog library: builder of a CommonBindDialog.
package com.rainy.dialog

import androidx.databinding.ViewDataBinding

fun <B : ViewDataBinding> bindDialog(configure: CommonBindDialog<B>.() -> Unit): CommonBindDialog<B> =
    CommonBindDialog<B>().apply(configure)
