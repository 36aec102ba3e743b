// Stand-in for appcompat's shown-menu record: b is the menu shown.
package m

class e_2(@JvmField val b: l_2)
