// Stand-in for the view-model factory type: hands on to the activity's androidx factory.
package androidx.lifecycle

class Z_2(factory: ViewModelProvider.Factory) : ViewModelProvider.Factory by factory
