package com.zalravo.comm.x5;

import com.zalravo.ui.x5.IX5WebTitle;

/**
 * 网页标题回调，同 IX5WebTitle
 */
public interface X5WebTitle extends IX5WebTitle {
}
