package app.comments2

import app.comments.repository.RepositoryHolder

/** The profile screen's follow use case: holds the profile repository it calls. */
class ProfileRepositoryHolder2(val repository: RepositoryHolder)
