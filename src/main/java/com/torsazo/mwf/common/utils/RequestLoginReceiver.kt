/*
 * Forwards a result code to the callback: code 1 reports false and then logs the account out, and
 * any other code reports true. The callback must be set before a result arrives.
 */
package com.torsazo.mwf.common.utils

import android.os.Bundle
import android.os.ResultReceiver
import com.torsazo.mwf.account.data.AccountManager

class RequestLoginReceiver protected constructor()
    : ResultReceiver(null) {

    lateinit var callback: (Boolean) -> Unit

    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        super.onReceiveResult(resultCode, resultData)
        if (resultCode == 1){
            callback.invoke(false)
            AccountManager.logout()
        } else {
            callback.invoke(true)
        }
    }

}
