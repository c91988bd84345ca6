/*
 * Switches a container so that only one fragment is visible at a time. Every fragment the manager
 * holds is hidden, and the one tagged with the given key is then shown, or it is created and added
 * under that tag. The class-name variant creates the fragment by reflection, and the router
 * variant builds it from a route path. Both commit with state loss allowed and return null if any
 * step throws.
 */
package com.renmerio.lib_common.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.launcher.ARouter

class ShowFragmentUtils {
    fun showFragment(className: String?, fragmentManager: FragmentManager, id: Int):Fragment?{
        try {
            val transaction = fragmentManager.beginTransaction()
            for (fragment in fragmentManager.fragments){
                transaction.hide(fragment)
            }

            // The class name doubles as the tag, so later calls find and re-show this fragment
            // instead of adding a duplicate.
            var fragment = fragmentManager.findFragmentByTag(className)
            if (fragment!=null){
                transaction.show(fragment)
            }else{
                // Needs a public no-arg constructor; a null name or failed cast throws into the
                // catch below.
                val fragmentByClassName = Class.forName(className!!).newInstance()
                transaction.add(id, fragmentByClassName as Fragment,className)
                fragment = fragmentByClassName as Fragment
            }

            // Allowing state loss lets this run after onSaveInstanceState without crashing, though
            // the change may be lost on restore.
            transaction.commitAllowingStateLoss()
            return fragment
        }catch (e:Exception){
            e.printStackTrace()
        }
        return null
    }

    fun showARouterFragment(path: String?, fragmentManager: FragmentManager, id: Int):Fragment?{
        try {
            val transaction = fragmentManager.beginTransaction()
            for (fragment in fragmentManager.fragments){
                transaction.hide(fragment)
            }

            var fragment = fragmentManager.findFragmentByTag(path)
            if (fragment!=null){
                transaction.show(fragment)
            }else{
                // A route that does not resolve to a Fragment makes the cast throw, so null is
                // returned.
                val fragmentByClassName = ARouter.getInstance().build(path).navigation()
                transaction.add(id, fragmentByClassName as Fragment,path)
                fragment = fragmentByClassName as Fragment
            }

            transaction.commitAllowingStateLoss()
            return fragment
        }catch (e:Exception){
            e.printStackTrace()
        }
        return null
    }
}
