package app.comments2

import app.comments.repository.RepositoryHolder

/** The profile screen's unfollow use case: holds the profile repository it calls. */
class ProfileRepositoryHolder4(val repository: RepositoryHolder)
