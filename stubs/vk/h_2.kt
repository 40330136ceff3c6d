// Stand-in for an outside value class under the invented name vk.h_2 that wraps a string (only made, never read).
package vk

class h_2(val value: String)
