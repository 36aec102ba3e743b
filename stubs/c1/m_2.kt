// Stand-in for the image library's fetcher.
package c1

class m_2
