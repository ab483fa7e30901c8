/*
 * Captures Map<String, List<String>> as a fastjson TypeReference for JsonUtil.parseStringListMap.
 */
package com.valtaro.com.util;

import com.alibaba.fastjson.TypeReference;

import java.util.List;
import java.util.Map;

final class StringListMapType extends TypeReference<Map<String, List<String>>> {
}
