package com.star.cosmo.mine.ui.relationship

import app.ui.relation.RelationshipRepository
import viewmodel.BaseViewModel

class RelationshipViewModel(@JvmField val repository: RelationshipRepository) : BaseViewModel()
