package accessory

/** The floating comment creation screen's accessory view manager: its view model takes one and calls no member of it. */
class AccessoryViewManager
