/*
 * Mutable holder for one ship record: ids, serial number, picture URL strings and reason strings,
 * all non-null and starting empty.
 */
package com.zalravo.registration

class ShipDetail {
    var shipUserId = ""
    var shipId = ""
    var serialNumber = ""
    var aisUrl = ""
    var shipSizePicUrl = ""
    var serviceTranPicUrl = ""
    var seaworthinessPicUrl = ""
    var inspectionPicUrl = ""
    var competencePicUrl = ""
    var inspectAnnuallyPicUrl = ""
    var frontPicUrl = ""
    var personShipPicUrl = ""
    var evidencePicUrl = ""

    var reason = ""

    /**
     * Per-picture reasons; frontPicUrl and personShipPicUrl have no matching reason field.
     */
    var inspectionPicReason = ""
    var seaworthinessPicReason = ""
    var shipSizePicReason = ""
    var serviceTranPicReason = ""
    var competencePicReason = ""
    var inspectAnnuallyPicReason = ""
    var evidencePicReason = ""
    var aisPicReason = ""
}
