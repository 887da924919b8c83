/*
 * Has no fields, so an instance carries no data beyond its type.
 */
package com.zalravo.dispatch.user.tender.bean

class RspTenderNoticeUpdate
