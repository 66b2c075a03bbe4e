package loading.config

import android.view.View
import androidx.fragment.app.Fragment

// 加载中遮罩：layoutRes 盖在页面上，点击即 onRetry
class LoadingConfig(val owner: Fragment, val layoutRes: Int, val onRetry: View.OnClickListener? = null)
