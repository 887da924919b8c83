/*
 * Builds and sends the HTTP requests behind a cash flow (server time, owned bank cards,
 * deposit-number application, deposit confirmation, SMS codes, device checks, remaining-count
 * query) and reports each result to the attached view. Each public method first checks that a view
 * is attached, shows a loading indicator where needed, builds headers through mutableMapHeader,
 * and registers the call through putSubscribe under its own integer key. Both callbacks check
 * attachment again before touching the view. The two deposit calls also add device fields to the
 * request, encrypt it as JSON, and sign it with headers tied to the logged-in user.
 */
package com.zalravo.pst.wisdom

import android.content.Context
import android.text.TextUtils
import android.util.Base64
import android.widget.Toast
import com.google.gson.Gson
import com.horizon.did.DarkPhysicsInfo
import com.horizon.did.DeviceId
import com.horizon.did.PhysicsInfo
import com.zalravo.ApplicationEntity
import com.zalravo.CryptoTool
import com.zalravo.http.HttpApplication
import com.zalravo.http.api.IRxWisdomNewService
import com.zalravo.http.base.TPage
import com.zalravo.http.server.ResponeHandleException
import com.zalravo.mvp.IHttpResponseListener
import com.zalravo.pst.base.AbstractPstHttp3
import com.zalravo.pst.utils.Md5Utils
import com.zalravo.req.BaseReq
import com.zalravo.req.ReqApplyDepositNoHUE
import com.zalravo.req.ReqBankList
import com.zalravo.req.ReqCashConfirmDeposit
import com.zalravo.req.ReqCashCount
import com.zalravo.req.ReqSendCodeWisdom
import com.zalravo.req.ReqWisdomAuthenticaton
import com.zalravo.req.ReqWisdomAuthenticatonMac
import com.zalravo.req.RspApplyDepositNoHUE
import com.zalravo.req.RspCashConfirmDeposit
import com.zalravo.req.RspCashCount
import com.zalravo.rsp.BaseRsp
import com.zalravo.rsp.ResultData
import com.zalravo.rsp.RspBankList
import com.zalravo.rsp.RspWisdomCashTime
import com.zalravo.server.UserCacheData
import com.zalravo.user.RLogin
import com.zalravo.util.UtilTool
import com.zalravo.util.WisdomUtils

/**
 * Presenter for IPstWisdomCash; state shared across calls sits in the AbstractPstHttp3 base (the
 * view, isNoAttach, subscriptions) and in UserCacheData, not in fields of this class.
 */
class PstWisdomCash : AbstractPstHttp3<IPstWisdomCash.IVWisdomCashView>(), IPstWisdomCash {
    /**
     * Fetches the server's time and writes it into the caller's own object, so the caller gets
     * back the same instance it passed in.
     */
    override fun getSystemTime(req: RspWisdomCashTime) {
        // Every entry point and callback returns early when no view is attached, so a reply that
        // arrives after detaching changes nothing.
        if (isNoAttach) {
            return
        }
        view.showLoading("", true)
        // Headers carry device and login identity; see mutableMapHeader for which keys are present
        // when nobody is logged in.
        val header: Map<String, String> = mutableMapHeader()
        // The keys passed to putSubscribe are all different across this class's methods (0 to 7),
        // so no two request types share one.
        putSubscribe(0, execute3(create3(
            HttpApplication.getConfigZYB(), IRxWisdomNewService::class.java
        ).getSystemTime(
            header, BaseReq()
        ), object : IHttpResponseListener<BaseRsp<RspWisdomCashTime>> {
            override fun onSuccess(bseRsp: BaseRsp<RspWisdomCashTime>) {
                if (isNoAttach) return
                view?.hideLoading()
                if (bseRsp.success()) {
                    // Only currentTimeInterval is copied from the response; every other field of
                    // req stays as the caller set it.
                    req.currentTimeInterval = bseRsp.data.currentTimeInterval
                    view?.onSysTimeSuccess(req)
                } else {
                    view?.showToast(bseRsp.msg, Toast.LENGTH_SHORT)
                }
            }

            // Network or handling failures end the same way as a rejected response: hide the
            // loader and show the message.
            override fun onError(e: ResponeHandleException) {
                if (isNoAttach) return
                view?.hideLoading()
                view?.showToast(e.msg, Toast.LENGTH_SHORT)
            }

        }))

    }

    /**
     * Loads the user's bank card list; the request body is an empty ReqBankList, so the user is
     * identified by the headers alone.
     */
    override fun getBankData() {
        if (isNoAttach) {
            return
        }
        view?.showLoading("", true)
        val header: Map<String, String> = mutableMapHeader()
        putSubscribe(3, execute3(create3(
            HttpApplication.getConfigZYB(), IRxWisdomNewService::class.java
        ).queryOwnerCardList(
            header, ReqBankList()
        ), object : IHttpResponseListener<BaseRsp<TPage<RspBankList>>> {
            override fun onSuccess(bseRsp: BaseRsp<TPage<RspBankList>>) {
                if (isNoAttach) return
                view?.hideLoading()
                if (bseRsp.success()) {
                    // The whole page object goes to the view unchanged; this presenter does no
                    // filtering or paging.
                    view?.onQueryBankListSuccess(bseRsp.data)
                } else {
                    view?.showToast(bseRsp.msg, Toast.LENGTH_SHORT)
                }
            }

            override fun onError(e: ResponeHandleException) {
                if (isNoAttach) {
                    return
                }
                view?.hideLoading()
                view?.showToast(e.msg, Toast.LENGTH_SHORT)
            }
        })
        )
    }

    /**
     * Applies for a deposit number by sending an encrypted, signed body. req.systemTime must be
     * set before the call because it is the source of the timestamp header.
     */
    override fun applyDepositNoHUE(req: ReqApplyDepositNoHUE) {
        if (isNoAttach) {
            return
        }
        view!!.showLoading("", true)
        // Device identifiers are written into req before it is serialized, so they travel inside
        // the encrypted body, not as plain headers.
        req.androidId = DeviceId.getAndroidID(ApplicationEntity.getApplication())
        req.serialNo = DeviceId.getSerialNo()
        req.physicsInfo =
                PhysicsInfo.getHash(ApplicationEntity.getApplication()).toString()
        req.darkPhysicsInfo =
                DarkPhysicsInfo.getHash(ApplicationEntity.getApplication()).toString()
        req.macAddress = DeviceId.getMacAddress()

        val service = create3(
            HttpApplication.getConfigZYB(), IRxWisdomNewService::class.java
        )

        //请求头设置
        val header: MutableMap<String, String> = mutableMapHeader()
        // Both stay empty unless a login is cached; in that case an empty body goes out with no
        // timestamp, nonceStr or signature headers.
        var encryptedBody = ""
        val login = UserCacheData.getRLogin()
        var bodyTemp = ""
        if (login != null) {
            // A missing token becomes an empty string, so the signed text keeps the same number of
            // & separators.
            val ssoTokenId =
                    if (TextUtils.isEmpty(login.ssoTokenId)) "" else login.ssoTokenId
            // The same sTime and rStr values go into both the signed text and the headers, so each
            // is computed once here and reused.
            val sTime = WisdomUtils.getTimeStr(req.systemTime.toLong())
            val rStr =
                    WisdomUtils.randomNum()
            // Gson serializes every non-null field of req, including the device fields set above.
            val reqJson = Gson().toJson(req)

            // The JSON is encrypted by CryptoTool with the constant string and the Base64-decoded
            // bytes given here, and comes back as Base64 text.
            bodyTemp = CryptoTool.aesEncryptStringWithBase64(
                reqJson,
                "72093172cd4f7e142b402b90d1010034c97f2fe77b134c5c66c0c53c899ba3c5a25ab90d565b4b937bd2b7afe40c0a5d0a5a79879153f3887de8505e6c66d958f05a35408e651ecfb9da9a93d18ba2e91feb3b09ce10003657b5531a58f1dea61677a86c1b4447ee2625252456b7a6b7a4422e43a69c13051fc9ed3ab82be3547ad232106d825cee640f7e9415731e453a7802b4d06732ff623cd62cd80cfc970f4e13d5b29f59f5b927fdb74c95ab862b0c1f84",
                Base64.decode("ATkkao8TRh/zANAIq1VYMw==", Base64.DEFAULT)
            )

            // Signed text is userId, token, nonce, time and ciphertext joined by &. For example
            // userId 42, token abc, nonce 5531, time T and ciphertext C give 42&abc&5531&T&C.
            val preEncrypt = login.userId + "&" + ssoTokenId + "&" + rStr + "&" + sTime + "&" + bodyTemp
            header["timestamp"] = sTime
            header["nonceStr"] = rStr
            // The hash covers the ciphertext, not the plain JSON, so the body sent must be exactly
            // bodyTemp.
            val signature = Md5Utils.mmd5(preEncrypt)
            header["signature"] = signature
            encryptedBody = bodyTemp
        }
        // The encrypted string is passed as the whole request body, in place of a request object.
        putSubscribe(
            2, execute3(
                service.applyDepositNoHUE(
                    header,
                    encryptedBody
                ),
                object :
                    IHttpResponseListener<BaseRsp<RspApplyDepositNoHUE>> {
                    // A non-success response shows its message; only success delivers the
                    // deposit-number data to the view.
                    override fun onSuccess(bseRsp: BaseRsp<RspApplyDepositNoHUE>) {
                        if (isNoAttach) return
                        view?.hideLoading()
                        if (bseRsp.success()) {
                            view?.onDepositNoHUESuccess(bseRsp.data)
                        } else {
                            view?.showToast(bseRsp.msg, Toast.LENGTH_SHORT)
                        }
                    }

                    override fun onError(e: ResponeHandleException) {
                        if (isNoAttach) {
                            return
                        }
                        view?.hideLoading()
                        view?.showToast(e.msg, Toast.LENGTH_SHORT)
                    }

                })
        )
    }

    /**
     * Confirms a deposit; device fields, encryption and signing work exactly as in
     * applyDepositNoHUE, so a change to one should be mirrored in the other.
     */
    override fun confirmDeposit(req: ReqCashConfirmDeposit) {
        if (isNoAttach) {
            return
        }
        view!!.showLoading("", true)
        req.androidId = DeviceId.getAndroidID(ApplicationEntity.getApplication())
        req.serialNo = DeviceId.getSerialNo()
        req.physicsInfo =
                PhysicsInfo.getHash(ApplicationEntity.getApplication()).toString()
        req.darkPhysicsInfo =
                DarkPhysicsInfo.getHash(ApplicationEntity.getApplication()).toString()
        req.macAddress = DeviceId.getMacAddress()

        val service = create3(
            HttpApplication.getConfigZYB(), IRxWisdomNewService::class.java
        )

        //请求头设置
        val header: MutableMap<String, String> = mutableMapHeader()
        var encryptedBody = ""
        val login = UserCacheData.getRLogin()
        var bodyTemp = ""
        // Without a cached login the body stays empty and no signature headers are added.
        if (login != null) {
            val ssoTokenId =
                    if (TextUtils.isEmpty(login.ssoTokenId)) "" else login.ssoTokenId
            val sTime = WisdomUtils.getTimeStr(req.systemTime.toLong())
            val rStr =
                    WisdomUtils.randomNum()
            val reqJson = Gson().toJson(req)

            bodyTemp = CryptoTool.aesEncryptStringWithBase64(
                reqJson,
                "72093172cd4f7e142b402b90d1010034c97f2fe77b134c5c66c0c53c899ba3c5a25ab90d565b4b937bd2b7afe40c0a5d0a5a79879153f3887de8505e6c66d958f05a35408e651ecfb9da9a93d18ba2e91feb3b09ce10003657b5531a58f1dea61677a86c1b4447ee2625252456b7a6b7a4422e43a69c13051fc9ed3ab82be3547ad232106d825cee640f7e9415731e453a7802b4d06732ff623cd62cd80cfc970f4e13d5b29f59f5b927fdb74c95ab862b0c1f84",
                Base64.decode("ATkkao8TRh/zANAIq1VYMw==", Base64.DEFAULT)
            )

            val preEncrypt = login.userId + "&" + ssoTokenId + "&" + rStr + "&" + sTime + "&" + bodyTemp
            header["timestamp"] = sTime
            header["nonceStr"] = rStr
            val signature = Md5Utils.mmd5(preEncrypt)
            header["signature"] = signature
            encryptedBody = bodyTemp
        }
        // Registered under key 1, apart from the deposit-number request's key 2.
        putSubscribe(
            1, execute3(
                service.confirmDeposit(
                    header,
                    encryptedBody
                ),
                object :
                    IHttpResponseListener<BaseRsp<RspCashConfirmDeposit>> {
                    // Unlike the other callbacks, this one skips the success() check and hands the
                    // whole BaseRsp to the view, which must read its status itself.
                    override fun onSuccess(bseRsp: BaseRsp<RspCashConfirmDeposit>) {
                        if (isNoAttach) return
                        view?.hideLoading()
                        view?.onCashSuccess(bseRsp)
                    }

                    override fun onError(e: ResponeHandleException) {
                        if (isNoAttach) {
                            return
                        }
                        view?.hideLoading()
                        view?.showToast(e.msg, Toast.LENGTH_SHORT)
                    }

                })
        )
    }


    /**
     * Common header builder for every request here; it returns a mutable map so the deposit
     * methods can add signature headers afterwards.
     */
    private fun mutableMapHeader(): MutableMap<String, String> {
        // LinkedHashMap keeps the keys in insertion order.
        val header: MutableMap<String, String> =
                LinkedHashMap()
        val context = ApplicationEntity.getApplication() as Context
        val macAddress = UtilTool.getMacAddress(context)
        // The same MAC value is placed under three keys: deviceMac, deviceId and mac.
        header["deviceMac"] = macAddress
        header["deviceId"] = macAddress
        header["mac"] = macAddress
        header["currentVersion"] =
                UtilTool.getVersion(context)
        // loginChannel, content-type, clientType and appNameType are constants and do not depend
        // on the device or the user.
        header["loginChannel"] = "3"
        header["content-type"] = "application/json;charset=UTF-8"
        header["clientType"] = "ANDROID"
        header["appNameType"] = "3"
        // User headers are added only when a login is cached; otherwise they are absent rather
        // than empty.
        val login = UserCacheData.getRLogin()
        if (login != null) {
            header["ssoTokenId"] =
                    if (TextUtils.isEmpty(login.ssoTokenId)) "" else login.ssoTokenId
            header["userId"] = login.userId
            header["userType"] =
                    if (TextUtils.isEmpty(login.userType)) "" else login.userType
            // subFlag is 0 when childId is empty; otherwise it carries the childId value itself.
            header["subFlag"] = if (TextUtils.isEmpty(login.childId)) "0" else login.childId
        }
        return header
    }

    //发送验证码 sendVerifyCode
    override fun sendAuthenticationMacMsg(rLogin: RLogin) {
        if (isNoAttach) {
            return
        }
        view?.showLoading("", true)
        val header: Map<String, String> = mutableMapHeader()
        // Asks the server to send a verification code to the logged-in user's mobile.
        putSubscribe(5, execute3(create3(
            HttpApplication.getConfigZYB(), IRxWisdomNewService::class.java
        ).sendVerifyCode(
            header, ReqSendCodeWisdom().apply {
                // Code type 1 and module 13 are the same values that checkAuthenticationCode later
                // sends as verifyCodeType and moduleType.
                type = "1"
                setModuleType("13")
                mobile = rLogin.mobile
            }
        ), object : IHttpResponseListener<BaseRsp<ResultData>> {
            override fun onSuccess(bseRsp: BaseRsp<ResultData>) {
                if (isNoAttach) return
                view?.hideLoading()
                if (bseRsp.success()) {
                    // On success the same RLogin is passed back, so the view can go on to code
                    // entry for that mobile.
                    view?.onSendMsgSuccess(rLogin)
                } else {
                    view?.showToast(bseRsp.msg, Toast.LENGTH_SHORT)
                }
            }

            override fun onError(e: ResponeHandleException) {
                if (isNoAttach) return
                view?.hideLoading()
                view?.showToast(e.msg, Toast.LENGTH_SHORT)
            }
        }))
    }

    /**
     * Asks the server whether this device matches the account, sending the same device identifiers
     * the deposit calls embed.
     */
    override fun checkAuthenticationMac() {
        if (isNoAttach) {
            return
        }
        view?.showLoading("", true)
        val header: Map<String, String> = mutableMapHeader()
        putSubscribe(4, execute3(create3(
            HttpApplication.getConfigZYB(), IRxWisdomNewService::class.java
        ).checkSameDevice(
            header, ReqWisdomAuthenticatonMac().apply {
                androidId = DeviceId.getAndroidID(ApplicationEntity.getApplication())
                serialNo = DeviceId.getSerialNo()
                physicsInfo =
                        PhysicsInfo.getHash(ApplicationEntity.getApplication()).toString()
                darkPhysicsInfo =
                        DarkPhysicsInfo.getHash(ApplicationEntity.getApplication()).toString()
                macAddress = DeviceId.getMacAddress()
            }
        ), object : IHttpResponseListener<BaseRsp<ResultData>> {
            // A rejected response shows no toast; the view only learns that the check failed.
            override fun onSuccess(bseRsp: BaseRsp<ResultData>) {
                if (isNoAttach) return
                view?.hideLoading()
                if (bseRsp.success()) {
                    view?.onCheckAuthenticationMacSuccess()
                } else {
                    view?.onCheckAuthenticationMacError()
                }
            }

            // Network errors also go to onCheckAuthenticationMacError, so the view cannot tell a
            // device mismatch from a failed call.
            override fun onError(e: ResponeHandleException) {
                if (isNoAttach) return
                view?.hideLoading()
                view?.onCheckAuthenticationMacError()
            }
        }))
    }

    /**
     * Checks the SMS code the user typed, sending it with the device identifiers.
     */
    override fun checkAuthenticationCode(mobile: String, verifyCode: String) {
        if (isNoAttach) {
            return
        }
        view?.showLoading("", true)
        val header: Map<String, String> = mutableMapHeader()
        putSubscribe(6, execute3(create3(
            HttpApplication.getConfigZYB(), IRxWisdomNewService::class.java
        ).checkVerifyCode(
            header, ReqWisdomAuthenticaton().apply {
                // this.mobile and this.verifyCode are needed because the parameters have the same
                // names as the request's properties inside apply.
                verifyCodeType = "1"
                moduleType = "13"
                this.mobile = mobile
                this.verifyCode = verifyCode
                androidId = DeviceId.getAndroidID(ApplicationEntity.getApplication())
                serialNo = DeviceId.getSerialNo()
                physicsInfo =
                        PhysicsInfo.getHash(ApplicationEntity.getApplication()).toString()
                darkPhysicsInfo =
                        DarkPhysicsInfo.getHash(ApplicationEntity.getApplication()).toString()
                macAddress = DeviceId.getMacAddress()
            }
        ), object : IHttpResponseListener<BaseRsp<ResultData>> {
            override fun onSuccess(bseRsp: BaseRsp<ResultData>) {
                if (isNoAttach) return
                view?.hideLoading()
                if (bseRsp.success()) {
                    view?.onCheckAuthenticationCodeSuccess()
                } else {
                    view?.showToast(bseRsp.msg, Toast.LENGTH_SHORT)
                }
            }

            override fun onError(e: ResponeHandleException) {
                if (isNoAttach) return
                view?.hideLoading()
                view?.showToast(e.msg, Toast.LENGTH_SHORT)
            }

        }))
    }

    /**
     * Fetches how many deposits remain; unlike the other calls, it shows no loading indicator when
     * it starts.
     */
    override fun queryDepositLeftTimes() {
        if (isNoAttach) {
            return
        }
        val header: Map<String, String> = mutableMapHeader()
        // The body is an empty ReqCashCount, so the count is looked up from the header identity.
        putSubscribe(7, execute3(create3(
            HttpApplication.getConfigZYB(), IRxWisdomNewService::class.java
        ).queryDepositLeftTimes(
            header, ReqCashCount()
        ), object : IHttpResponseListener<BaseRsp<RspCashCount>> {
            override fun onSuccess(bseRsp: BaseRsp<RspCashCount>) {
                if (isNoAttach) return
                view?.hideLoading()
                if (bseRsp.success()) {
                    // Only the cashCount field of the response reaches the view.
                    view?.onQueryCountSuccess(bseRsp.data.cashCount)
                } else {
                    view?.showToast(bseRsp.msg, Toast.LENGTH_SHORT)
                }
            }

            override fun onError(e: ResponeHandleException) {
                if (isNoAttach) {
                    return
                }
                view?.hideLoading()
                view?.showToast(e.msg, Toast.LENGTH_SHORT)
            }

        })
        )
    }
}
