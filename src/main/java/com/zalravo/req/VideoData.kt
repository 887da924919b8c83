/*
 * Holds a mutable content string and its description, both empty by default.
 */
package com.zalravo.req

class VideoData {
    var contentDesc = ""
    var content = ""
}
