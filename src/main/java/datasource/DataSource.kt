package datasource

/** The profile's share helper, under the name ProfileFragment gives it. */
typealias DataSource = social.SocialShareHelper
