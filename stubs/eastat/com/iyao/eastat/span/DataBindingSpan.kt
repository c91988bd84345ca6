// Stand-in for EasTat (com.iyao.eastat.span.DataBindingSpan): a span that stands for one piece of data (for
// example a mentioned user) and is deleted as a whole.
package com.iyao.eastat.span

interface DataBindingSpan<T> {
    fun bindingData(): T
}
