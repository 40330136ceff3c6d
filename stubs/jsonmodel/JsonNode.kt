// The invented name jsonmodel.JsonNode joined to Gson's JsonElement, which it stands for.
package jsonmodel

typealias JsonNode = com.google.gson.JsonElement
