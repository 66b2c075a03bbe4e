/*
 * Builds an intent naming a Fragment class and, on first creation, instantiates that class through
 * the FragmentFactory and adds it as the whole content.
 */
package navigation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

// 承载单个 fragment 的页面，intent 的 extras 即 fragment 的 arguments
class ContainerActivity : AppCompatActivity() {

    companion object {
        fun intent(context: Context, clazz: Class<out Fragment>, args: Bundle? = null): Intent =
            Intent(context, ContainerActivity::class.java).apply {
                args?.let { putExtras(it) }
                putExtra("fragment_class", clazz.name)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the FragmentManager restores the fragment itself, so adding it here again
        // would stack a second copy.
        if (savedInstanceState == null) {
            val fragment = supportFragmentManager.fragmentFactory
                .instantiate(classLoader, intent.getStringExtra("fragment_class")!!)
            // The arguments also hold the fragment_class entry.
            fragment.arguments = intent.extras
            // commitNow puts the fragment in the manager before onCreate returns.
            supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        }
    }
}
