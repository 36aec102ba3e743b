// Stand-in for the cropper's picture source: the served CropImageActivity.Source.
package s1

typealias m_2 = com.canhub.cropper.CropImageActivity.Source
