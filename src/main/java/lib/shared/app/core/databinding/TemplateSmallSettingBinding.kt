package lib.shared.app.core.databinding

// The settings screen's small native ad has the same views as the small one.
typealias TemplateSmallSettingBinding = TemplateSmallBinding
