package app.comments2

import app.comments.repository.RepositoryHolder

/** The profile screen's profile use case: holds the profile repository it calls. */
class ProfileRepositoryHolder3(val repository: RepositoryHolder)
