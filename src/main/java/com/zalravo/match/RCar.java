package com.zalravo.match;

/**
 * 车辆：与 RDriver 中的车辆字段相同（vehicleId、plateNumber、vehicleLength、vehicleLoad、fuelType）
 */
public class RCar extends RDriver {
}
