/*
 * Checks the generated DataBinderMapperImpl against the app's layouts. Inflating two of them must
 * yield their Impl bindings, and a binding must be retrievable from its root view. The mapper must
 * reject a view whose tag names another layout, as well as a view with no tag, and must answer
 * null for a layout it does not handle. The tag-to-layout-id and BR-id-to-name lookups are also
 * checked, including their empty answers.
 */
package com.valsaria.nienielian

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.robolectric.RuntimeEnvironment
import com.valsaria.nienielian.databinding.DialogShareBindingImpl
import com.valsaria.nienielian.databinding.FragmentVest1MineBindingImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BindingTest {
    private val context = RuntimeEnvironment.getApplication()
    private val mapper = DataBinderMapperImpl()

    @Test
    fun listedLayoutsInflateToTheirBindings() {
        val inflater = LayoutInflater.from(context)
        assertTrue(DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.dialog_share, null, false) is DialogShareBindingImpl)
        val mine = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.fragment_vest1_mine, null, false)
        assertTrue(mine is FragmentVest1MineBindingImpl)
        // getBinding on the root returns the very instance that inflate produced, which shows the
        // binding is kept on the view itself.
        assertEquals(mine, DataBindingUtil.getBinding<ViewDataBinding>(mine.root))
    }

    @Test
    fun wrongOrMissingTagThrows() {
        val view = View(context).apply { tag = "layout/dialog_reward_0" }
        // The tag names dialog_reward while dialog_share is requested. The mismatch must throw,
        // and the message must name the layout that was expected.
        val e = assertThrows(IllegalArgumentException::class.java) { mapper.getDataBinder(null, view, R.layout.dialog_share) }
        assertTrue(e.message!!.contains("dialog_share"))
        // A view with no tag at all is also rejected; the test only checks that the error is some
        // RuntimeException.
        assertThrows(RuntimeException::class.java) { mapper.getDataBinder(null, View(context), R.layout.dialog_share) }
        // 不属于本模块的布局返回 null，交给依赖的 mapper
        assertNull(mapper.getDataBinder(null, view, R.layout.activity_vest1_splash))
    }

    @Test
    fun lookupsAnswerAsWritten() {
        assertEquals(R.layout.item_good2, mapper.getLayoutId("layout/item_good2_0"))
        // An unknown tag maps to 0 instead of throwing.
        assertEquals(0, mapper.getLayoutId("layout/nothing_0"))
        assertEquals("viewModel", mapper.convertBrIdToString(28))
        // BR id 28 has a name and 29 has none, so the name table ends between them.
        assertNull(mapper.convertBrIdToString(29))
    }
}
