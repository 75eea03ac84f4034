/*
 * Binds and unbinds third-party accounts through AccountApi and reports each outcome on a LiveData
 * field. Requests run on the service scheduler and deliver on the app scheduler. A successful bind
 * or unbind starts refreshAccount, which reloads account data into AccountSettings and
 * AccountManager. Missing input and transport failures both end in bindEvent, while a server-side
 * rejection carries its message on bindError or unbindError. The auth callbacks do no network
 * work: a cancel is only logged, and a failure is logged and its message shown as a toast.
 */
package app.elvivex

import android.app.Application
import android.text.TextUtils
import api.AccountApi
import app.component.DefaultComponentProvider
import app.account.model2.AccountInfo
import app.account.model2.AccountResponse
import app.account.model2.CodeTypeRequest
import base.BaseViewModel
import com.torsazo.mwf.account.data.AccountManager
import com.torsazo.mwf.account.data.model.CommonNewResponse
import logging.AppLogger
import settings.AccountSettings
import subscriber.BaseSubscriber
import common.ToastUtils
import androidx.lifecycle.MutableLiveData

class BindAccountViewModel(application: Application) : BaseViewModel(application) {
  val api = AccountApi()
  val scheduler = DefaultComponentProvider.getInstance()

  val bindSuccess = MutableLiveData<Boolean?>()
  val bindError = MutableLiveData<String?>()
  val unbindSuccess = MutableLiveData<Boolean?>()
  val unbindError = MutableLiveData<String?>()
  /**
   * Posted true for empty arguments and for request errors of both bind and unbind, so its value
   * does not tell which operation failed.
   */
  val bindEvent = MutableLiveData<Boolean?>()

  fun onAuthCancel(t: String?) {
    AppLogger.d("AccountAndSafetyModel", "authCancel type : %s", t)
  }

  fun onAuthFail(type: String?, msg: String?) {
    AppLogger.d("AccountAndSafetyModel", "authFail type : %s, msg : %s", type, msg)
    ToastUtils.show(msg)
  }

  /**
   * Reloads account data in the background. A non-success response or an error leaves the stored
   * account info untouched and posts no LiveData.
   */
  fun refreshAccount() {
    addSubscription(
      api.getAccountInfo()!!.subscribeOn(scheduler.getServiceComponent()).observeOn(scheduler.getAppComponent()).subscribe(
        object : BaseSubscriber<AccountResponse?>() {
          override fun onError(e: Throwable?) {
            super.onError(e)
          }

          override fun onNext(response: AccountResponse?) {
            if (response!!.isSuccess()) {
              val info = AccountInfo.fromResponse(response.data)
              AccountSettings.saveAccountInfo(info)
              com.torsazo.mwf.account.data.AccountManager.getInstance().updateAccountInfo(info)
            }
          }

          override fun onCompleted() {
          }
        }
      )
    )
  }

  fun thirdPartyBind(type: String?, code: String?) {
    // type and code must both be non-empty; otherwise bindEvent is posted and no request is made.
    if (TextUtils.isEmpty(type) || TextUtils.isEmpty(code)) {
      bindEvent.postValue(true)
    } else {
      val ctr = CodeTypeRequest()
      ctr.code = code
      ctr.type = type

      val subscription = api.bindThirdParty(ctr)!!.subscribeOn(scheduler.getServiceComponent())
        .observeOn(scheduler.getAppComponent())
        .subscribe(object : BaseSubscriber<CommonNewResponse?>() {
          public override fun onCompleted() {
          }

          override fun onError(e: Throwable?) {
            super.onError(e)
            AppLogger.d("AccountAndSafetyModel", "thirdPartyBind fail:%s", e!!.message)
            bindEvent.postValue(true)
          }

          override fun onNext(commonNewResponse: CommonNewResponse?) {
            AppLogger
              .d("AccountAndSafetyModel", "thirdPartyBind onNext:%s", commonNewResponse.toString())
            // refreshAccount only starts its request, so bindSuccess is posted before the
            // refreshed account data is saved. An observer reading AccountSettings immediately may
            // still see the previous info.
            if (commonNewResponse!!.isSuccess) {
              refreshAccount()
              bindSuccess.postValue(true)
            } else {
              bindError.postValue(commonNewResponse.errorMsg)
            }
          }
        })
      addSubscription(subscription)
    }
  }

  fun thirdPartyUnbind(type: String?) {
    // Only type is required. Error handling matches thirdPartyBind, including bindEvent, but
    // success and rejection use the unbind fields.
    if (TextUtils.isEmpty(type)) {
      bindEvent.postValue(true)
    } else {
      AppLogger.d("AccountAndSafetyModel", "thirdPartyUnbind type:%s", type)

      val subscription = api.unbindThirdParty(type)!!.subscribeOn(scheduler.getServiceComponent())
        .observeOn(scheduler.getAppComponent())
        .subscribe(object : BaseSubscriber<CommonNewResponse?>() {
          public override fun onCompleted() {
          }

          override fun onError(e: Throwable?) {
            super.onError(e)
            bindEvent.postValue(true)
            AppLogger.e("AccountAndSafetyModel", "thirdPartyUnbind fail:%s", e!!.message)
          }

          override fun onNext(commonNewResponse: CommonNewResponse?) {
            AppLogger.d(
              "AccountAndSafetyModel",
              "thirdPartyUnbind success:%s",
              commonNewResponse.toString()
            )
            if (commonNewResponse!!.isSuccess) {
              refreshAccount()
              unbindSuccess.postValue(true)
            } else {
              unbindError.postValue(commonNewResponse.errorMsg)
            }
          }
        })
      addSubscription(subscription)
    }
  }

  companion object
}
