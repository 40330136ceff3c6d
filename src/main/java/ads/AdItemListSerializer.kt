package ads

/** Serializer of the ad schedule's item list: its descriptor names one element per item. */
class AdItemListSerializer(@JvmField val items: List<Any?>)
