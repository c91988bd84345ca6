/*
 * Reads the cached login and profile objects from the MMKV store named "User", and returns null
 * when that store cannot be obtained. Each call looks the store up again instead of keeping a
 * reference.
 */
package com.renmerio.live.sdk.kts.homeuser

import com.renmerio.mmkv.helper.CpsMMKVHelper as MmkvHelper

class UserHelper private constructor(){
    fun getLoginEntity(): LoginEntity?{
        var mmkvHelper = MmkvHelper.getInstance("User")
        if(mmkvHelper != null){
            return mmkvHelper.getObject("LoginEntity",LoginEntity::class.java)
        }
        return null
    }

    fun getUserEntity() : MineHomeBean?{
        var mmkvHelper = MmkvHelper.getInstance("User")
        if(mmkvHelper != null){
            return mmkvHelper.getObject("MineHomeInfo",MineHomeBean::class.java)
        }
        return null
    }

    companion object{
        val instance : UserHelper by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED){
            UserHelper()
        }
    }
}
