// Stand-in for appcompat's menu item.
package m

class n_2
