/*
 * Contract with no operations beyond IPresenter; Builder returns a new PstWisdomComm, and the view
 * adds nothing to IView.
 */
package com.zalravo.pst.wisdom

import com.zalravo.mvp.IPresenter
import com.zalravo.mvp.IView

interface IPstWisdomComm : IPresenter<IPstWisdomComm.IVWisdomCommView> {

    object Builder {
        fun build(): IPstWisdomComm = PstWisdomComm()
    }

    interface IVWisdomCommView : IView
}
