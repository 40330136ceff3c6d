// Stand-in for the Airship SDK's model factory error (Airship is not served).
package com.urbanairship.android.layout

class ModelFactoryException(message: String) : Exception(message)
